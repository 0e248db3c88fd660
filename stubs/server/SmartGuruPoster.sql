-- Stands in for the SQL Server database SmartGuruPoster (loaded into H2, MODE=MSSQLServer, by stubs.StubServer):
-- schema, then a few categories and posters. Image paths are served as placeholder PNGs by StubServer.
CREATE USER IF NOT EXISTS YOUR_POSTER_DB_USER PASSWORD 'YOUR_DB_PASSWORD' ADMIN;

CREATE TABLE AllCategory(catid INT PRIMARY KEY, catname VARCHAR, catimage VARCHAR, FlagDelete INT DEFAULT 0);
CREATE TABLE Masterproduct(mpid INT IDENTITY(1,1) PRIMARY KEY, catid INT, mpcatid VARCHAR, product_image VARCHAR,
  favstatus VARCHAR DEFAULT '0', mcatid INT, FlagDelete INT DEFAULT 0);
CREATE TABLE Mastercategory(mcatid INT PRIMARY KEY, mcatname VARCHAR, catid INT);
CREATE TABLE ProductQuoteList(pqid INT PRIMARY KEY, catid INT, mp_quote VARCHAR);

-- data
INSERT INTO AllCategory VALUES (1, 'Todays', 'category/todays.png', 0), (2, 'Birthday', 'category/birthday.png', 0),
  (3, 'Festival', 'category/festival.png', 0);
INSERT INTO Masterproduct(catid, mpcatid, product_image, mcatid) VALUES (1, '1', 'poster/todays-1.png', 1),
  (1, '1', 'poster/todays-2.png', 1), (2, '1', 'poster/birthday-1.png', 1), (3, '0', 'poster/festival-1.png', 3);
INSERT INTO Mastercategory VALUES (1, 'Greetings', 2), (2, 'Personalise', 2);
INSERT INTO ProductQuoteList VALUES (1, 2, 'Many happy returns of the day!'), (2, 3, 'Wishing you joy and prosperity.');
